/*
 * One-property bean whose pic text is written to JSON unchanged.
 */
package com.torreren.response.model;

public class ProfilePicture {

	private String pic;

	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
}
