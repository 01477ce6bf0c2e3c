/*
 * Holds one column title; MoreView fills one per entry of str_array_newtobuy_column.
 */
package pts.PhoneGap.namespace_1757.model;

/**
 * 发布求购栏目
 */
public class NewTobuyCOLUMNItemBean {

	private String title = null;//栏目名称
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
