/*
 * Carries one grid cell's thumbnail URL, which stays null until it is set.
 */
package pts.PhoneGap.namespace_1757.model;

/**
 * 图库项
 */
public class MapDepotItemBean {

	private String thumbnail = null;//缩略图URL
	
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
