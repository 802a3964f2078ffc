// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq; served only by Mob's own repository).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
