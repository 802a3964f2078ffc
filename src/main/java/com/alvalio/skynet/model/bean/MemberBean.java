/*
 * Serializable holder that Gson fills from the "organization" key with a DeptBean.
 */
package com.alvalio.skynet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//这是得到部门的JSON对象，解析模型

public class MemberBean implements Serializable {
    @SerializedName("organization")
    private DeptBean deptBean;

    public DeptBean getDeptBean() {
        return deptBean;
    }

    public void setDeptBean(DeptBean deptBean) {
        this.deptBean = deptBean;
    }
}
