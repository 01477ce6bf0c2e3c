/*
 * Holds one record of a web app's name, certification, filing person and filing organisation; the
 * string fields start null and id starts at 0 until their setters are called.
 */
package pts.PhoneGap.namespace_1757.model;

public class CertiBean {

	private int id;
	private String webappname = null; //web应用名称
	private String certification = null;
	private String recordpeople = null;//备案人
	private String recordof = null;//备案机构
	
	public int getId() {
		return id;
	}
	/**
	 * The argument is stored as id, so getId returns exactly what was passed here.
	 */
	public void setId(int webappid) {
		this.id = webappid;
	}
	public String getWebappname() {
		return webappname;
	}
	public void setWebappname(String webappname) {
		this.webappname = webappname;
	}
	public String getCertification() {
		return certification;
	}
	public void setCertification(String certification) {
		this.certification = certification;
	}
	public String getRecordpeople() {
		return recordpeople;
	}
	public void setRecordpeople(String recordpeople) {
		this.recordpeople = recordpeople;
	}
	public String getRecordof() {
		return recordof;
	}
	public void setRecordof(String recordof) {
		this.recordof = recordof;
	}
}
