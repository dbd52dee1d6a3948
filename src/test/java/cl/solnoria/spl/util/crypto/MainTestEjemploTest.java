/*
 * Runs the example main with System.out captured in memory and checks its printed output for the
 * decrypted text.
 */
package cl.solnoria.spl.util.crypto;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

public class MainTestEjemploTest extends TestCase {

    public void testEjemplo() {
        PrintStream out = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(salida));
        try {
            MainTest.main(new String[0]);
        } finally {
            // Restored even when main throws.
            System.setOut(out);
        }
        assertTrue(salida.toString().contains("plain2 = this is a plain text"));
    }
}
