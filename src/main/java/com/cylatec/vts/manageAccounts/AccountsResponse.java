/*
 * Gson model for the linked-accounts list reply: a status code and the list of accounts.
 * LinkedAccountsActivity treats code 1001 as a list to show and 2001 as no data.
 */
package com.cylatec.vts.manageAccounts;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountsResponse {
	@Expose
	@SerializedName("data")
    private ArrayList<Account> data;
	@Expose
	@SerializedName("code")
    private int code;
	
	public int getCode() {
		return code;
	}
	
	public ArrayList<Account> getData() {
		return data;
	}
	
	/**
	 * Non-static inner class, so each instance belongs to an AccountsResponse; AccountListAdapter
	 * reads every one of its getters into a row.
	 */
	public class Account {
		@Expose
		@SerializedName("profileName")
        private String profileName;
		@Expose
		@SerializedName("relationID")
        private String relationId;
		@Expose
		@SerializedName("secretCode")
        private String secretCode;
		@Expose
		@SerializedName("userName")
        private String userName;
		
		public String getProfileName() {
			return profileName;
		}
		
		public String getRelationId() {
			return relationId;
		}
		
		public String getSecretCode() {
			return secretCode;
		}
		
		public String getUserName() {
			return userName;
		}
	}
}
