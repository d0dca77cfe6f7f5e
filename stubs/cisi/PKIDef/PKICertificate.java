/*
 * Stand-in for cisi.PKIDef.PKICertificate (an outside library that can't be had here): only the
 * type of TUserInfo.certificate; no member of it is called.
 */
package cisi.PKIDef;

public class PKICertificate {
}
