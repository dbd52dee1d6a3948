/*
 * Exercises the Triple DES engine with a round trip through an explicitly chosen JCE provider, and
 * checks that failures come back as TripleDesEngineException wrapping the underlying library
 * exception.
 */
package cl.solnoria.spl.util.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Security;

import junit.framework.TestCase;

public class TripleDesEngineTest extends TestCase {

    String key = "001002003004005006007008";
    String plain = "this is a plain text";
    String charset = "UTF-8";

    public void testProveedor() throws TripleDesEngineException {
        TripleDesEngine cipher = new TripleDesEngine(Security.getProvider("SunJCE"));
        CryptResult result = cipher.encrypt(key, plain, charset);

        // Decryption needs the same key plus the initialization vector that encrypt returned
        // alongside the ciphertext.
        assertEquals(plain, cipher.decrypt(key, result.getIvector(), result.getCrypted(), charset));
    }

    public void testExcepcionesEncapsuladas() throws TripleDesEngineException {
        TripleDesEngine cipher = new TripleDesEngine();
        CryptResult result = cipher.encrypt(key, plain, charset);
        try {
            // A four-byte vector is too short for a DES-family cipher, whose block and vector size
            // is eight bytes, so cipher initialization fails.
            cipher.decrypt(key, new byte[4], result.getCrypted(), charset);
            fail("Debe lanzar excepcion por vector inicial de largo incorrecto");
        } catch (TripleDesEngineException e) {
            assertEquals(InvalidAlgorithmParameterException.class, e.getCause().getClass());
        }
        try {
            cipher.encrypt(key, plain, "CODIFICACION-INEXISTENTE");
            fail("Debe lanzar excepcion por codificacion desconocida");
        } catch (TripleDesEngineException e) {
            assertEquals(UnsupportedEncodingException.class, e.getCause().getClass());
        }
    }
}
