package app.icons6

import androidx.compose.ui.graphics.d1_2
import androidx.compose.ui.graphics.k0_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.graphics.t1_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.graphics.vector.c_2
import androidx.compose.ui.graphics.vector.d_2
import app.icons4.Pictograms
import f1.h_2

// Built on first access, then reused.
private var cachedVector: c_2? = null

/**
 * Each icon file keeps its own private cachedVector. A private top-level name is visible only in
 * its file, so the same name in NoResultIcon.kt does not clash. Making either one non-private
 * would put two declarations with the same name in package app.icons6.
 */
val Pictograms.noConnection: c_2
    get() {
        // cachedVector is a mutable top-level var, so Kotlin cannot smart-cast it after a null
        // check. Copying it into a local first lets the non-null value be returned.
        val current = cachedVector
        if (current != null) {
            return current
        }

        // This runs only while the cache is empty. The trailing also stores the result, so later
        // reads return that same instance.
        return c_2.a_2(
            "NoConnection",
            h_2.h(112f),
            h_2.h(112f),
            112f,
            112f
        ).apply {
            // Cloud background
            d(
                d_2().apply {
                    // The outline comes back to 104, 39.092, the same pair it opens with.
                    h(104f, 39.092f)
                    d(104f, 55.973f, 90.545f, 69.7f, 73.776f, 70.163f)
                    f(73.039f)
                    f(72.824f)
                    d(72.479f, 70.163f, 72.264f, 70.163f, 71.932f, 70.163f)
                    // The bottom edge stays at y 70.163 to 70.179 between x 8 and 71.932.
                    g(8f, 70.179f)
                    j(46.997f)
                    d(8.095f, 42.833f, 9.816f, 38.872f, 12.794f, 35.961f)
                    d(15.773f, 33.05f, 19.773f, 31.421f, 23.938f, 31.422f)
                    d(24.613f, 31.424f, 25.288f, 31.468f, 25.957f, 31.554f)
                    d(25.919f, 31.103f, 25.896f, 30.648f, 25.896f, 30.187f)
                    d(25.896f, 27.276f, 26.694f, 24.422f, 28.201f, 21.932f)
                    d(29.709f, 19.443f, 31.87f, 17.414f, 34.449f, 16.066f)
                    d(37.028f, 14.717f, 39.927f, 14.101f, 42.831f, 14.283f)
                    d(45.736f, 14.465f, 48.535f, 15.439f, 50.925f, 17.099f)
                    d(55.274f, 12.752f, 60.815f, 9.792f, 66.846f, 8.593f)
                    d(72.877f, 7.395f, 79.129f, 8.012f, 84.809f, 10.366f)
                    d(90.49f, 12.719f, 95.345f, 16.705f, 98.761f, 21.818f)
                    d(102.177f, 26.931f, 104f, 32.943f, 104f, 39.092f)
                    c()
                }.e(),
                d1_2.b.b(),
                "",
                s1_2(k0_2.c(4293766817)),
                0.3f,
                null,
                0.3f,
                0f,
                t1_2.b.a(),
                u1_2.b.b(),
                4f
            )
            // Signal bars
            d(
                d_2().apply {
                    // The bars are 9.6 wide (27.2 to 36.8, 43.2 to 52.8, 59.2 to 68.8, 75.2 to
                    // 84.8) and 16 apart, with 3.2 of corner rounding (30.4 minus 27.2). Their
                    // bottoms sit at 91.203 and their tops rise to the right: 78.403, 68.803,
                    // 52.803, 40.003.
                    h(75.2f, 76.403f)
                    j(43.203f)
                    d(75.2f, 42.355f, 75.537f, 41.541f, 76.137f, 40.941f)
                    d(76.738f, 40.341f, 77.551f, 40.003f, 78.4f, 40.003f)
                    f(81.6f)
                    d(82.449f, 40.003f, 83.263f, 40.341f, 83.863f, 40.941f)
                    d(84.463f, 41.541f, 84.8f, 42.355f, 84.8f, 43.203f)
                    j(83.817f)
                    // This cut end slopes 7.414 over 9.6, about 0.772, matching the strike's long
                    // edges. That keeps the bar clear of the strike line.
                    g(75.2f, 76.403f)
                    c()
                    // The third bar is split in two. This upper piece ends at 64.031 and 71.456,
                    // and the lower piece starts at 80.21 and 87.63, leaving a gap of about 16.2
                    // where the strike crosses.
                    h(68.8f, 71.456f)
                    j(56.003f)
                    d(68.8f, 55.155f, 68.463f, 54.341f, 67.863f, 53.741f)
                    d(67.263f, 53.141f, 66.449f, 52.803f, 65.6f, 52.803f)
                    f(62.4f)
                    d(61.551f, 52.803f, 60.738f, 53.141f, 60.138f, 53.741f)
                    d(59.537f, 54.341f, 59.2f, 55.155f, 59.2f, 56.003f)
                    j(64.031f)
                    g(68.8f, 71.456f)
                    c()
                    h(33.6f, 78.403f)
                    f(30.4f)
                    d(29.552f, 78.403f, 28.738f, 78.741f, 28.138f, 79.341f)
                    d(27.537f, 79.941f, 27.2f, 80.755f, 27.2f, 81.603f)
                    j(88.003f)
                    d(27.2f, 88.852f, 27.537f, 89.666f, 28.138f, 90.266f)
                    d(28.738f, 90.866f, 29.552f, 91.203f, 30.4f, 91.203f)
                    f(33.6f)
                    d(34.449f, 91.203f, 35.263f, 90.866f, 35.863f, 90.266f)
                    d(36.463f, 89.666f, 36.8f, 88.852f, 36.8f, 88.003f)
                    j(81.603f)
                    d(36.8f, 80.755f, 36.463f, 79.941f, 35.863f, 79.341f)
                    d(35.263f, 78.741f, 34.449f, 78.403f, 33.6f, 78.403f)
                    c()
                    h(43.2f, 68.803f)
                    j(88.003f)
                    d(43.2f, 88.852f, 43.537f, 89.666f, 44.138f, 90.266f)
                    d(44.738f, 90.866f, 45.551f, 91.203f, 46.4f, 91.203f)
                    f(49.6f)
                    d(50.449f, 91.203f, 51.263f, 90.866f, 51.863f, 90.266f)
                    d(52.463f, 89.666f, 52.8f, 88.852f, 52.8f, 88.003f)
                    j(75.263f)
                    g(43.367f, 67.973f)
                    d(43.293f, 68.244f, 43.2f, 68.509f, 43.2f, 68.803f)
                    c()
                    h(59.2f, 88.003f)
                    d(59.2f, 88.852f, 59.537f, 89.666f, 60.138f, 90.266f)
                    d(60.738f, 90.866f, 61.551f, 91.203f, 62.4f, 91.203f)
                    f(65.6f)
                    d(66.449f, 91.203f, 67.263f, 90.866f, 67.863f, 90.266f)
                    d(68.463f, 89.666f, 68.8f, 88.852f, 68.8f, 88.003f)
                    j(87.63f)
                    g(59.2f, 80.21f)
                    j(88.003f)
                    c()
                }.e(),
                d1_2.b.b(),
                "",
                s1_2(k0_2.c(4290091429)),
                1f,
                null,
                1f,
                0f,
                t1_2.b.a(),
                u1_2.b.b(),
                4f
            )

            // Strike-through line
            d(
                d_2().apply {
                    h(87.664f, 88.059f)
                    g(85.7f, 90.586f)
                    d(85.571f, 90.752f, 85.41f, 90.891f, 85.228f, 90.995f)
                    d(85.045f, 91.099f, 84.844f, 91.165f, 84.635f, 91.192f)
                    d(84.426f, 91.218f, 84.215f, 91.202f, 84.012f, 91.147f)
                    d(83.809f, 91.091f, 83.62f, 90.996f, 83.454f, 90.867f)
                    // The long edges run from 24.618, 45.394 to 83.454, 90.867 and from 28.547,
                    // 40.341 to 87.382, 85.814. Both slope about 0.773, and the cuts in the bars
                    // reuse that slope.
                    g(24.618f, 45.394f)
                    d(24.283f, 45.133f, 24.065f, 44.75f, 24.012f, 44.329f)
                    d(23.96f, 43.908f, 24.076f, 43.484f, 24.337f, 43.149f)
                    g(26.3f, 40.622f)
                    d(26.429f, 40.456f, 26.589f, 40.317f, 26.772f, 40.212f)
                    d(26.955f, 40.108f, 27.156f, 40.041f, 27.365f, 40.015f)
                    d(27.574f, 39.989f, 27.785f, 40.005f, 27.988f, 40.06f)
                    d(28.191f, 40.116f, 28.381f, 40.211f, 28.547f, 40.341f)
                    g(87.382f, 85.814f)
                    d(87.717f, 86.074f, 87.935f, 86.457f, 87.988f, 86.878f)
                    d(88.041f, 87.299f, 87.924f, 87.724f, 87.664f, 88.059f)
                    c()
                }.e(),
                d1_2.b.b(),
                "",
                s1_2(k0_2.c(4285281099)),
                1f,
                null,
                1f,
                0f,
                t1_2.b.a(),
                u1_2.b.b(),
                4f
            )
        }.f().also { vector ->
            cachedVector = vector
        }
    }
