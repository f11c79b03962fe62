/* Stand-in for the channel SDK's exit callback, which the game implements. */
package com.belrevex.open.fastaccess.channel;

public interface ExitCallback {

	void onExitSuccess(String message);

	void onCustomExit(String message);
}
