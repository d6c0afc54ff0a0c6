/*
 * Wraps another SSLSocketFactory and restricts every SSL socket it creates to TLSv1.1 and TLSv1.2.
 * Each createSocket overload forwards to the delegate and passes the result through
 * enableProtocols, while cipher suite queries are forwarded unchanged.
 */
package com.mob.secverify.ope.request;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    /**
     * setEnabledProtocols throws IllegalArgumentException if a socket supports none of these
     * names, and that would surface from createSocket.
     */
    private static final String[] TLS_PROTOCOLS = new String[]{"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;  //使用装饰者模式

    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    //为SSLSocket启用指定的TLS协议
    private Socket enableProtocols(Socket socket) {
        // Sockets that are not SSLSocket instances are returned untouched.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_PROTOCOLS);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing connected socket; autoClose decides whether
        // closing the TLS socket also closes s.
        return enableProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
