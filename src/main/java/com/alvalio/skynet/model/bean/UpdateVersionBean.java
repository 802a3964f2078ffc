package com.alvalio.skynet.model.bean;

/**
 * Data of the update check: the newest version on the server and where to download it.
 */
public class UpdateVersionBean {

    /**
     * Kept as text, so any comparison with the installed version must parse it.
     */
    private String serverversion;
    private String updateurl;

    public String getServerversion() {
        return serverversion;
    }

    public String getUpdateurl() {
        return updateurl;
    }
}
