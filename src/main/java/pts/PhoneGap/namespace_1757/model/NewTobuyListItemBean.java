/*
 * One published tobuy. MoreView copies the three text fields into it, so contact and tel may be
 * empty strings, but the title is never blank.
 */
package pts.PhoneGap.namespace_1757.model;

/**
 * 求购信息
 */
public class NewTobuyListItemBean {

	private String title = null;//标题
	private String contact = null;//联系人
	private String tel = null;//电话
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
}
