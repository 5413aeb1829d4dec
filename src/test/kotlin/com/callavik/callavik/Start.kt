package com.callavik.callavik

import com.callavik.standin.ApiStandIn
import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * The program's start outside `mvn test`: the API stand-in on this machine, the app pointed at it,
 * then Robolectric as the host launching the manifest's launcher activity ([AppLauncher]).
 * `mvn -B test-compile exec:exec@start`
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val api = ApiStandIn.start(port = 8917, socketPort = 8918)
        System.setProperty("callavik.api.url", api.apiUrl)
        System.setProperty("callavik.socket.url", api.socketUrl)
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        api.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
