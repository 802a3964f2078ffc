/*
 * Holds profile fields plus the session token. The Parcel constructor and writeToParcel must list
 * the fields in one shared order, and the fixed serialVersionUID lets the Serializable form
 * survive compatible class changes.
 */
package com.alvalio.skynet.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it. Serializable for the ACache "userObj" entry,
 * Parcelable for the login-changed broadcast.
 */
public class UserBean implements Serializable, Parcelable {

    /**
     * Fixed at 1, so stored objects still deserialize after compatible edits such as adding a
     * field. Without it, Java would compute an id from the class shape that any such edit changes.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String phone;
    private String nickName;
    private String realName;
    private String idNumber;
    private String headPortrait;
    private String email;
    /**
     * "1" male, "0" female.
     */
    private String sex;
    /**
     * MASSES, MERCHANT, LEADER or COUNCILLOR.
     */
    private String type;
    /**
     * Session token of the login, copied from the login answer.
     */
    private String session;

    public UserBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id first, then the nine strings phone
     * through session. Reordering either side alone shifts every later field, for example putting
     * the nickName into phone.
     */
    protected UserBean(Parcel in) {
        // readValue returns Object and may return null, hence the cast to the boxed Long rather
        // than readLong.
        id = (Long) in.readValue(Long.class.getClassLoader());
        phone = in.readString();
        nickName = in.readString();
        realName = in.readString();
        idNumber = in.readString();
        headPortrait = in.readString();
        email = in.readString();
        sex = in.readString();
        type = in.readString();
        session = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip; writeLong
        // would need a primitive.
        dest.writeValue(id);
        dest.writeString(phone);
        dest.writeString(nickName);
        dest.writeString(realName);
        dest.writeString(idNumber);
        dest.writeString(headPortrait);
        dest.writeString(email);
        dest.writeString(sex);
        dest.writeString(type);
        dest.writeString(session);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a UserBean from a Parcel, so it must
     * stay public, static and so named.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    /**
     * Only nickName, headPortrait, email, sex and session have setters. id, phone, realName,
     * idNumber and type change only through parsing or the Parcel constructor.
     */
    public Long getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getType() {
        return type;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
