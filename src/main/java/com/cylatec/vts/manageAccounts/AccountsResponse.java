package com.cylatec.vts.manageAccounts;

import java.util.ArrayList;

import z9.a_2;
import z9.c_2;

public class AccountsResponse {
	@a_2
	@c_2("data")
    private ArrayList<Account> data;
	@a_2
	@c_2("code")
    private int code;
	
	public int getCode() {
		return code;
	}
	
	public ArrayList<Account> getData() {
		return data;
	}
	
	public class Account {
		@a_2
		@c_2("profileName")
        private String profileName;
		@a_2
		@c_2("relationID")
        private String relationId;
		@a_2
		@c_2("secretCode")
        private String secretCode;
		@a_2
		@c_2("userName")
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
