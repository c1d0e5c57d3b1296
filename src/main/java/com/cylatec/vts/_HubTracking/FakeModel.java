package com.cylatec.vts._HubTracking;

/**
 * One row of IntiHubActivity's chooser list: the vehicle or route id, its title and its subtitle.
 */
public class FakeModel {
    public String id;
    public String title;
    public String subTitle;

    public FakeModel(String id, String title, String subTitle) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
    }
}
