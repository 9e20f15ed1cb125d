/* Stand-in for SQLCipher's native library (libsqlcipher), which is built for Android devices
 * only. The app loads it before opening its databases; the Java stand-in in stubs/ needs no
 * native code, so this library is empty. */
int sqlcipher_stand_in = 1;
