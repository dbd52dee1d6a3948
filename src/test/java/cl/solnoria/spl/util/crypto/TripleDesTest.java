/*
 * JUnit 3 tests of TripleDesEngine that use the same key, text and charset as MainTest. One checks
 * that encryption yields a ciphertext and an IV, one checks that a full hex round trip restores
 * the text, and one checks that a short key is rejected.
 */
package cl.solnoria.spl.util.crypto;

import java.security.InvalidKeyException;

import junit.framework.TestCase;

public class TripleDesTest extends TestCase {

    /**
     * JUnit 3 makes a new TestCase instance for each test method, so these fields start fresh in
     * every test.
     */
    String key = "001002003004005006007008";
    String plain = "this is a plain text";
    String charset = "UTF-8";

    TripleDesEngine cipher = new TripleDesEngine();
    SimpleEncoder encoder = new SimpleEncoder();


    public void testBasico() throws TripleDesEngineException {

        //Encrypt
        CryptResult result = cipher.encrypt(key, plain, charset);

        assertNotNull("Result not null", result);
        
        byte [] crypted = result.getCrypted();
        assertNotNull("crypted not null", crypted);
        String sCrypted = encoder.bytesToHex(crypted); 
        assertNotNull("sCrypted != null", sCrypted);

        byte [] ivector = result.getIvector();
        assertNotNull("ivector not null", ivector);
        String sIvector = encoder.bytesToHex(ivector);
        assertNotNull("sIvector not null", sIvector);
    }


    public void testEncryptDecrypt() throws TripleDesEngineException {
        TripleDesEngine ecipher = new TripleDesEngine();
        CryptResult result = ecipher.encrypt(key, plain, charset);
        String sCrypted = encoder.bytesToHex(result.getCrypted());
        String sIvector = encoder.bytesToHex(result.getIvector());

        // A separate engine shows that decryption needs only the key, the IV, the ciphertext and
        // the charset, and no state left over from encryption.
        TripleDesEngine dcipher = new TripleDesEngine();
        String plain2 = dcipher.decrypt(key, encoder.hexToBytes(sIvector), encoder.hexToBytes(sCrypted), 
                                       charset); 
        
        assertEquals("decrypted == plain", plain2, plain);
    }

    public void testTamannoLlaveIncorrecto() {
        // Nine characters make a 9-byte key, too short for triple DES, so init throws
        // InvalidKeyException.
        String key = "001002003";
        TripleDesEngine ecipher = new TripleDesEngine();
        try {
            ecipher.encrypt(key, plain, charset);
            fail("Debe lanzar excepcion por tamanno de llave incorrecto");
        } catch (TripleDesEngineException e) {
            // Checks the wrapped cause rather than only the wrapper type.
            assertEquals(InvalidKeyException.class, e.getCause().getClass());
        }
    }
    
    
}
