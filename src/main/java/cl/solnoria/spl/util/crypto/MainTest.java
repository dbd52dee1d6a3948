/*
 * Runs one encryption round trip from the command line. It encrypts a fixed text, turns the
 * ciphertext and IV into hex, decodes them back, decrypts, and prints each stage; any failure
 * prints its stack trace.
 */
package cl.solnoria.spl.util.crypto;

public class MainTest {

    public static void main(String[] args) {

        // These 24 ASCII characters encode to 24 UTF-8 bytes, the key length triple DES takes.
        String key = "001002003004005006007008";
        String plain = "this is a plain text";
        String charset = "UTF-8";

        TripleDesEngine cipher = new TripleDesEngine();
        SimpleEncoder encoder = new SimpleEncoder();


        try {
            //Encrypt
            CryptResult result = cipher.encrypt(key, plain, charset);

            // Going through hex and back also exercises SimpleEncoder in the round trip.
            byte [] crypted = result.getCrypted();
            String sCrypted = encoder.bytesToHex(crypted); 

            byte [] ivector = result.getIvector();
            String sIvector = encoder.bytesToHex(ivector);

            System.out.println("VML: ENCRIPTACION");
            System.out.println("VML: sCrypted = "+sCrypted + " - sIvector = " + sIvector); 

            //Decrypt
            String plain2 = cipher.decrypt(key, encoder.hexToBytes(sIvector), encoder.hexToBytes(sCrypted), 
                                           charset); 
            
            System.out.println("VML: plain2 = " + plain2); 


            
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
}
