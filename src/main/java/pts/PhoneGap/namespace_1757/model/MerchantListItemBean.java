/*
 * Plain holder for one merchant row; the four strings start as null and vipId starts at 0.
 */
package pts.PhoneGap.namespace_1757.model;

/**
 * 商家列表项
 */
public class MerchantListItemBean {

	private String company = null;//公司名称
	private String tel = null;//电话
	private String address = null;//地址
	private String thumbnail = null;//缩略图URL
	/**
	 * AdapterTest shows the VIP badge for 99 and has it hidden for the default 0.
	 */
	private int vipId;//99为VIP商家
	
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public int getvipId() {
		return vipId;
	}
	public void setvipId(int vipId) {
		this.vipId = vipId;
	}
}
