/*
 * Callback asking a listener to switch to a small poster by name and type.
 */
package pts.PhoneGap.namespace_1757.porter;

public interface SmallPosterChangeToListener {
	
	public void smallPosterChangeTo(String name, int type);

}
