package clash;

import go.Seq;

public abstract class Clash {

	static {
		Seq.touch(); // for loading the native library
		// _init depends on the library that touch() loads, so it must come second; both run once
		// per class load.
		_init();
	}

	public static native void _init();

	/* Starts the Go core
	*/
	public static native void start(java.lang.String configPath);

	/* Stops the Go core
	*/
	public static native void stop();

	/* Returns whether the Go core is running
	*/
	public static native boolean isRunning();
}
