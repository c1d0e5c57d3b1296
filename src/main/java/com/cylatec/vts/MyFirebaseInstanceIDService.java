/*
 * Subclasses FirebaseInstanceIdService and adds no behaviour of its own.
 */
package com.cylatec.vts;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

}
