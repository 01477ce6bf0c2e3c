/*
 * Callbacks to switch to a company, load a remote map, or go back to the produce, to-buy, trade or
 * company screens.
 */
package pts.PhoneGap.namespace_1757.porter;

public  interface CompanyChangeListener {

	public void changeTo(int companyId, String posterName);
	
	public void remoteLoadMap();
	
	//返回到生产详情列表
	
	public void returnCompanyProduce();
	
	//返回到求购详情列表
	
	public void returnCompanyTobuy();
	
    public void returnTradeProdetail();
	
	public void returnCompanyDetail();
}
