/*
 * Declares an XML serialization contract built on Simple XML's stream nodes: write sends an object
 * to a file, byte stream, OutputNode or character writer; read builds a value from a file, stream,
 * InputNode, reader or string, either from a Class or by filling a given root object; validate
 * checks a source against a class and returns a boolean. Every read and validate source has a
 * second form that adds a boolean strict flag, and every method declares Exception.
 */
package xml.serializer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public interface Serializer {
   
   void write(Object source, File file) throws Exception;
  
   
   void write(Object source, OutputStream out) throws Exception;
  
   
   /**
    * Writing to an OutputNode lets a caller place the object inside a node tree it is already
    * building.
    */
   void write(Object source, OutputNode out) throws Exception;
  
   
   void write(Object source, Writer out) throws Exception;
  
   
   <T> T read(Class<? extends T> type, File source) throws Exception;
  
   
   <T> T read(Class<? extends T> type, File source, boolean strict) throws Exception;
   
   
   <T> T read(Class<? extends T> type, InputStream source) throws Exception;
  
   
   <T> T read(Class<? extends T> type, InputStream source, boolean strict) throws Exception;
   
   
   <T> T read(Class<? extends T> type, InputNode source) throws Exception;

   
   <T> T read(Class<? extends T> type, InputNode source, boolean strict) throws Exception;
  
   
   <T> T read(Class<? extends T> type, Reader source) throws Exception;
  

   <T> T read(Class<? extends T> type, Reader source, boolean strict) throws Exception;

   
   <T> T read(T root, File source) throws Exception;
  
   
   <T> T read(T root, File source, boolean strict) throws Exception;
  
   
   <T> T read(T root, InputStream source) throws Exception;
  
   
   <T> T read(T root, InputStream source, boolean strict) throws Exception;
   
   
   <T> T read(T root, InputNode source) throws Exception;
  
   
   <T> T read(T root, InputNode source, boolean strict) throws Exception;

   
   <T> T read(T root, Reader source) throws Exception;
   

   <T> T read(T root, Reader source, boolean strict) throws Exception;

   
   <T> T read(Class<? extends T> type, String source) throws Exception;

   
   <T> T read(Class<? extends T> type, String source, boolean strict) throws Exception;
   
   
   <T> T read(T root, String source) throws Exception;
   
   
   <T> T read(T root, String source, boolean strict) throws Exception;
   
   
   /**
    * validate returns a boolean rather than the read object, but may still throw, since every
    * method here declares Exception.
    */
   boolean validate(Class type, File source) throws Exception;
   
   
   boolean validate(Class type, File source, boolean strict) throws Exception;

   
   boolean validate(Class type, InputStream source) throws Exception;

   
   boolean validate(Class type, InputStream source, boolean strict) throws Exception;

   
   boolean validate(Class type, InputNode source) throws Exception;

   
   boolean validate(Class type, InputNode source, boolean strict) throws Exception;
      
   
   boolean validate(Class type, Reader source) throws Exception;
   

   boolean validate(Class type, Reader source, boolean strict) throws Exception;

   
   /**
    * A String source holds the XML document text itself, not a file path; read and validate take
    * it the same way.
    */
   boolean validate(Class type, String source) throws Exception;
   

   boolean validate(Class type, String source, boolean strict) throws Exception;
}
