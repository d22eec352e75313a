package com.admogo;

/**
 * Stand-in for the AdMogo ad SDK's manager: it holds no ad state, so there is nothing to clear.
 */
public class AdMogoManager {
	public static void clear() {
	}
}
