/*
 * Stand-in for PKIforJava's SM3 context: the running state of one SM3 digest.
 */
package PKIforJava;

import org.bouncycastle.crypto.digests.SM3Digest;

public class SM3_context {
	final SM3Digest digest = new SM3Digest();
}
