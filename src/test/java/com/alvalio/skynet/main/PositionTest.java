package com.alvalio.skynet.main;

import android.app.Service;
import android.location.Location;
import android.location.LocationManager;

import com.alvalio.skynet.AppHost;
import com.alvalio.skynet.server.SkynetServer;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.view.activity.GpsService;
import com.amap.api.location.AMapLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen starts GpsService, which reports each fix of AMap's location client for the
 * logged-in user (mobile/position/setPosition). AMap's client gets its GPS fix under Robolectric only in
 * the first test of a JVM that starts one (its APSService bound for real); after that it stays silent.
 * So the fix reaches the service here as the client hands it on: through its AMapLocationListener.
 */
@RunWith(RobolectricTestRunner.class)
public class PositionTest {

    @Before
    public void host() {
        AppHost.newProcess();
    }

    /**
     * Only latitude and longitude are set. The error code changes only where a test sets it.
     */
    private static AMapLocation fix(double latitude, double longitude) {
        Location gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(latitude);
        gps.setLongitude(longitude);
        return new AMapLocation(gps);
    }

    @Test
    public void theMainScreenStartsTheServiceThatReportsTheFix() {
        AppHost.login("13800000005", "Abc12345");
        List<Service> running = AppHost.services();
        // Exactly one service runs after login, and the casts to GpsService rely on it.
        assertEquals(1, running.size());
        ((GpsService) running.get(0)).onLocationChanged(fix(27.95, 107.19));
        AppHost.settle();
        // The server keeps longitude first, then latitude: the reverse of fix's argument order.
        // The tolerance is 1e-9.
        assertArrayEquals(new double[]{107.19, 27.95}, SkynetServer.position("13800000005"), 1e-9);
    }

    @Test
    public void aFailedFixOrALoggedOutPhoneReportsNothing() {
        AppHost.login("13800000006", "Abc12345");
        GpsService gps = (GpsService) AppHost.services().get(0);
        AMapLocation failed = fix(27.95, 107.19);
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        // A failed fix must not be sent.
        gps.onLocationChanged(failed);
        AppHost.settle();
        // Logged out after the failed fix, so this second, valid fix is dropped only for want of a
        // user. The null below covers both cases, since nothing was reported earlier.
        LoginHelper.getInstance(RuntimeEnvironment.getApplication()).logout();
        gps.onLocationChanged(fix(27.95, 107.19));
        AppHost.settle();
        assertNull(SkynetServer.position("13800000006"));
    }
}
