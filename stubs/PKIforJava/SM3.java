/*
 * Stand-in for PKIforJava's SM3 binding (an outside native library that can't be had here).
 * Only the members this project calls; the hashing is handed on to BouncyCastle's SM3Digest.
 */
package PKIforJava;

public class SM3 {
	public static final SM3 INSTANCE = new SM3();

	public void sm3_starts(SM3_context ctx) {
		ctx.digest.reset();
	}

	public void sm3_update(SM3_context ctx, byte[] input, int length) {
		ctx.digest.update(input, 0, length);
	}

	public void sm3_finish(SM3_context ctx, byte[] output) {
		ctx.digest.doFinal(output, 0);
	}
}
