/*
 * Callback asking a listener to switch to a search result by type and name.
 */
package pts.PhoneGap.namespace_1757.porter;

public interface SearchChangeToListener {
	
	public void searchResultChangeTo(int type, String name);

}
