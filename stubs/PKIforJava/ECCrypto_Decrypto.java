/*
 * Stand-in for PKIforJava's ECCrypto_Decrypto: only the three helpers this project calls, which
 * together turn a byte buffer into its hex text (two characters a byte).
 */
package PKIforJava;

public class ECCrypto_Decrypto {
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	public static char[] buffertoCharArray(byte[] buffer) {
		char[] chars = new char[buffer.length];
		for (int i = 0; i < buffer.length; i++)
			chars[i] = (char) (buffer[i] & 0xFF);
		return chars;
	}

	public static char[] charArrayTOHexcharArray(char[] chars) {
		char[] hex = new char[chars.length * 2];
		for (int i = 0; i < chars.length; i++) {
			hex[2 * i] = HEX[(chars[i] >> 4) & 0x0F];
			hex[2 * i + 1] = HEX[chars[i] & 0x0F];
		}
		return hex;
	}

	public static String HexcharArrayToHexString(char[] hexChars) {
		return new String(hexChars);
	}
}
