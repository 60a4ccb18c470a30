// Stand-in for the Chartboost ads SDK (old API, not served here): the error kinds that its
// delegate names. The stand-in never fails, so none is raised.
package com.chartboost.sdk.Model;

public final class CBError {
	public enum CBImpressionError {
	}

	public enum CBClickError {
	}
}
