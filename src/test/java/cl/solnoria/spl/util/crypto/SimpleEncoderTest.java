/*
 * Checks hex conversion both ways and rejection of odd-length hex strings.
 */
package cl.solnoria.spl.util.crypto;

import java.util.Arrays;

import junit.framework.TestCase;

public class SimpleEncoderTest extends TestCase {

    SimpleEncoder encoder = new SimpleEncoder();

    public void testHex() {
        // Covers a zero byte, a byte needing a leading zero, and a negative byte, since 0xab is
        // -85 as a signed byte.
        byte[] bytes = {0x00, 0x0f, (byte) 0xab};

        assertEquals("000fab", encoder.bytesToHex(bytes));
        assertTrue(Arrays.equals(bytes, encoder.hexToBytes("000fab")));
    }

    public void testLargoImpar() {
        try {
            encoder.hexToBytes("abc");
            fail("Debe lanzar excepcion por largo impar");
        } catch (IllegalArgumentException e) {
            // OK
        }
    }
}
