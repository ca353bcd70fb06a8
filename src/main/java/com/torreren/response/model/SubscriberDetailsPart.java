/*
 * Holds a Subscriber together with a maritalCombo list of KeyValue entries. Setters keep the
 * passed list reference itself, so later changes to that list show through the getter.
 */
package com.torreren.response.model;

import java.util.ArrayList;

public class SubscriberDetailsPart {

	private Subscriber subscriber;
	private ArrayList<KeyValue> maritalCombo;

	public ArrayList<KeyValue> getMaritalCombo() {
		return maritalCombo;
	}

	public void setMaritalCombo(ArrayList<KeyValue> maritalCombo) {
		this.maritalCombo = maritalCombo;
	}

	public Subscriber getSubscriber() {
		return subscriber;
	}

	public void setSubscriber(Subscriber subscriber) {
		this.subscriber = subscriber;
	}
}
