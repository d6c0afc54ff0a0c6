/*
 * Produces request signatures and decrypts responses using one key and one timestamp. Each sign
 * method serializes a request with toByteArray and encrypts it with PayloadCrypto. It joins
 * timestamp, encoded version and ciphertext as "timestamp.version.body", then encodes that whole
 * string with StringCodec. decrypt undoes the outer encoding, keeps the part after the last '.',
 * and AES-CBC decrypts it with the key, using the key's first 16 bytes as IV. Every signature from
 * one instance carries the same timestamp.
 */
package app.ads2;

import com.tapsdk.tapad.group.entities.DirichletSdk$MediaConfigRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkEventsRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkFillRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SpaceConfigRequest;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class RequestSigner {
    public final long timestamp;
    public final String key;
    /**
     * Encoded into every signature as its middle segment.
     */
    private static final String versionId = "1.1";

    public RequestSigner(long timestamp, String key) {
        this.timestamp = timestamp;
        this.key = key;
    }

    public final String signFill(DirichletSdk$SdkFillRequest fillRequest) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] serialized = fillRequest.toByteArray();
        return signBody(key, serialized);
    }

    public final String signEvents(DirichletSdk$SdkEventsRequest eventRequest) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] serialized = eventRequest.toByteArray();
        return signBody(key, serialized);
    }

    public final String signMediaConfig(DirichletSdk$MediaConfigRequest configRequest) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] serialized = configRequest.toByteArray();
        return signBody(key, serialized);
    }

    public final String signSpaceConfig(DirichletSdk$SpaceConfigRequest configRequest) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] serialized = configRequest.toByteArray();
        return signBody(key, serialized);
    }

    public final byte[] decrypt(String data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        StringCodec encoder = StringCodec.Holder.INSTANCE;
        byte[] decodedData = encoder.decode(data);
        String decodedStr = new String(decodedData, StandardCharsets.UTF_8);
        // With no '.' present, idx is -1 and substring(0) uses the whole decoded string.
        int idx = decodedStr.lastIndexOf('.');
        String mainPart = decodedStr.substring(idx + 1);
        // getBytes uses the platform default charset. The resulting length must be a valid AES key
        // size of 16, 24 or 32 bytes, or init throws InvalidKeyException.
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), "AES");
        // The IV is the key's own first 16 bytes. copyOfRange zero-pads a key shorter than 16
        // bytes.
        byte[] iv = Arrays.copyOfRange(key.getBytes(), 0, 16);
        Cipher decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        return  decryptCipher.doFinal(encoder.decode(mainPart));
    }


    // Signature: encode(timestamp + "." + encode(version) + "." + encrypted body)
    private String signBody(String key, byte[] serialized) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        StringCodec hcRef = StringCodec.Holder.INSTANCE;
        String encodedVersion = hcRef.encode(versionId.getBytes());
        // Every caller in this class passes the key field as the key argument.
        String requestBodyHash = PayloadCrypto.encryptBody(key, serialized);
        String signingString = this.timestamp + "." + encodedVersion + "." + requestBodyHash;
        return hcRef.encode(signingString.getBytes());
    }

    /**
     * Uses the same "timestamp.version.body" layout as signBody, but encrypts text through
     * encryptText, which takes the data first and the key second.
     */
    public final String signString(String data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        StringCodec hcRef = StringCodec.Holder.INSTANCE;
        String requestBodyHash = PayloadCrypto.encryptText(data, key);
        String signingString = this.timestamp + "." + hcRef.encode(versionId.getBytes()) + "." + requestBodyHash;
        return hcRef.encode(signingString.getBytes());
    }

}
