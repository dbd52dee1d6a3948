/*
 * Converts byte arrays to lowercase hexadecimal strings and back, two digits per byte, so
 * ciphertext and IV can travel as text.
 */
package cl.solnoria.spl.util.crypto;

public class SimpleEncoder {
    
    public SimpleEncoder() {
    }


    public String bytesToHex(byte bytes[]) {
        StringBuffer res = new StringBuffer("");
        
        for (int i = 0; i < bytes.length; i++) {
            // Splits each byte into its high and low nibbles; masking first stops negative bytes
            // from sign-extending, so 0xA7 becomes "a7".
            byte b1 = (byte) (((bytes[i] & 0xf0) >> 4) & 0x0f);
            res.append(Character.forDigit(b1, 16));
            byte b2 = (byte) (bytes[i] & 0x0f);
            res.append(Character.forDigit(b2, 16));
        }
        return res.toString();
    }
    
    public byte[] hexToBytes(String hexa) {
        // Null or odd-length input is rejected here; a non-hex character fails later in
        // Byte.parseByte with NumberFormatException.
        if (hexa != null && hexa.length() % 2 == 0) {
            // OK
        }
        else {
            throw new IllegalArgumentException("Entrada de largo incorrecto. Debe tener largo par: " + hexa);
        }
        int len = hexa.length();
        byte [] res = new byte[len / 2];
        int i = 0, j = 0;
        for (i = 0; i < len; i++) {
            byte t = Byte.parseByte(hexa.substring(i, i+1), 16);
            byte u = 0;
            t = (byte) (t << 4);
            // Each pass reads two characters, advancing i a second time: "a7" gives 0xA0 OR 0x07 =
            // 0xA7.
            u = Byte.parseByte(hexa.substring(++i, i+1), 16);
            res[j++] = (byte) (t | u);
        }
        return res;
    }    
}
