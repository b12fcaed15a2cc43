/*
 * Holds one public string constant used as an app key.
 */
package org.lanlavia.libraray;

/**
*	多盟参数
 */
public class Domob {
	/**
	 * Compile-time constant, so referencing classes inline its value when compiled.
	 */
	public static final String APP_KEY_TEST = "YOUR_DOMOB_APP_KEY";
}
