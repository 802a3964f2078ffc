package com.alvalio.skynet.model.bean;

import java.io.Serializable;

/**
 * A department (complaint mailbox) from mobile/event/organizationLst; also the "organization" of a
 * MemberBean, which is Serializable, so this one is too.
 */
public class DeptBean implements Serializable {

    /**
     * Every field must be Serializable, since MemberBean serializes this object.
     */
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
