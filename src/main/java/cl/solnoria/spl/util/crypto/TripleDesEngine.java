/*
 * Encrypts and decrypts strings with triple DES in CBC mode with PKCS5 padding. The key and the
 * text become bytes through a caller-given charset. Encryption draws a random IV and returns it
 * with the ciphertext, and decryption needs that same key, IV and charset. Every call builds its
 * own Cipher, so the engine keeps only the optional provider, and checked JCE exceptions come out
 * wrapped in TripleDesEngineException.
 */
package cl.solnoria.spl.util.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class TripleDesEngine {

    public static final String ALGORITHM_SPEC = "DESede/CBC/PKCS5Padding";
    public static final String ALGORITHM_NAME = "DESede";
    public static final int KEY_SIZE = 24;

    private Provider provider;

    /**
     * Registers the provider globally through Security.addProvider, then requests ciphers from it
     * by name.
     */
    public TripleDesEngine(Provider provider) {
        this.provider = provider;
        Security.addProvider(provider);
    }

    /**
     * Leaves provider null, so ciphers come from the installed default providers.
     */
    public TripleDesEngine() {
    }

    public CryptResult encrypt(String llave, String texto, String codificacion) throws TripleDesEngineException {
        // The key's byte length depends on the charset; a key that is too short, such as 9 bytes,
        // makes init throw InvalidKeyException.
        SecretKey skey = new SecretKeySpec(encode(llave, codificacion), ALGORITHM_NAME);
        Cipher cipher = getCipher();

        try {
            // Giving a SecureRandom and no IV lets the cipher generate a fresh random IV, so the
            // same text encrypts differently on each call.
            cipher.init(Cipher.ENCRYPT_MODE, skey, new SecureRandom());
        } catch (InvalidKeyException e) {
            throw new TripleDesEngineException(e);
        }

        // Read after init; for CBC over DES it is 8 bytes, one block.
        byte[] iv = cipher.getIV();

        // PKCS5 padding rounds up to the next multiple of 8: the 20-byte sample text gives 24
        // bytes, and a 24-byte text gives 32.
        byte[] ciphertext = doFinal(cipher, encode(texto, codificacion));

        return new CryptResult(ciphertext, iv);
    }

    public String decrypt(String llave, byte[] vectorInicial, byte[] cifrado, String codificacion) throws TripleDesEngineException {
        SecretKey skey = new SecretKeySpec(encode(llave, codificacion), ALGORITHM_NAME);
        Cipher cipher = getCipher();
        // Must be the IV returned with this ciphertext; a different IV garbles the first block.
        IvParameterSpec ivector = new IvParameterSpec(vectorInicial);

        try {
            cipher.init(Cipher.DECRYPT_MODE, skey, ivector);
        } catch (InvalidKeyException e) {
            throw new TripleDesEngineException(e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new TripleDesEngineException(e);
        }

        // Ciphertext whose length isn't a multiple of 8, or whose padding fails to check, surfaces
        // here as the wrapped exception.
        byte[] plain = doFinal(cipher, cifrado);
        return decode(plain, codificacion);
    }

    private byte[] encode(String str, String codificacion) throws TripleDesEngineException{
        try {
            return str.getBytes(codificacion);
        } catch (UnsupportedEncodingException e) {
            throw new TripleDesEngineException(e);
        }
    }

    private String decode(byte[] bytes, String codificacion) throws TripleDesEngineException {
        try {
            return new String(bytes, codificacion);
        } catch (UnsupportedEncodingException e) {
            throw new TripleDesEngineException(e);
        }
    }

    private byte[] doFinal(Cipher cipher, byte[] in) throws TripleDesEngineException {
        byte[] out = null;
        try {
            out = cipher.doFinal(in);
        } catch (IllegalStateException e) {
            throw new TripleDesEngineException(e);
        } catch (IllegalBlockSizeException e) {
            throw new TripleDesEngineException(e);
        } catch (BadPaddingException e) {
            throw new TripleDesEngineException(e);
        }
        return out;
    }

    private Cipher getCipher() throws TripleDesEngineException {
        Cipher cipher = null;
        try {
            // A provider given to the constructor is looked up by its name; otherwise the JCE
            // picks an installed provider that offers the transformation.
            if (provider != null) {
                cipher = Cipher.getInstance(ALGORITHM_SPEC, provider.getName());
            } else {
                cipher = Cipher.getInstance(ALGORITHM_SPEC);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new TripleDesEngineException(e);
        } catch (NoSuchProviderException e) {
            throw new TripleDesEngineException(e);
        } catch (NoSuchPaddingException e) {
            throw new TripleDesEngineException(e);
        }
        return cipher;
    }
    

}
