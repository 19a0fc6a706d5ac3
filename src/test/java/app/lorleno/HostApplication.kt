package app.lorleno

import android.content.ContentProvider
import android.content.pm.PackageManager
import io.branch.referral.Branch
import javax.net.ssl.HttpsURLConnection
import okhttp3.tls.HandshakeCertificates
import stubs.backend.Backend

/**
 * The host's part, not the app's: Android creates the manifest's content providers (which start Firebase and the
 * Facebook SDK) before Application.onCreate, Robolectric only after it; this installs them first and then runs the
 * app's own LorleNoApplication.onCreate. Branch's tracking is off here, as a user may set it, so that its session
 * answers at once instead of after its network retries. The JVM trusts the backend stand-in's certificate beside the
 * platform's, as a device trusts a real server's. Named in robolectric.properties.
 */
class HostApplication : LorleNoApplication() {
    override fun onCreate() {
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addPlatformTrustedCertificates()
            .addTrustedCertificate(Backend.CERTIFICATE.certificate).build().sslSocketFactory())
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
        Branch.getInstance().disableTracking(true)
    }
}
