// Stand-in for the PlayHaven SDK (not served here): the publisher's keys.
package com.playhaven.src.common;

public class PHConfig {
	public static String token;
	public static String secret;
}
