/*
 * Holds the ciphertext and the initialization vector from one encryption, since decryption needs
 * both together.
 */
package cl.solnoria.spl.util.crypto;

public class CryptResult {

    private byte[] crypted;
    private byte[] ivector;
    
    CryptResult(byte[] crypted, byte[] ivector) {
        this.crypted = crypted;
        this.ivector = ivector;
    }

    public byte[] getCrypted() {
        return crypted;
    }

    public byte[] getIvector() {
        return ivector;
    }
}
