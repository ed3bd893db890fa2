package app.debug

import java.io.PrintWriter

internal fun interface DumpCommand {
    companion object {
        /**
         * Readable from anywhere but assignable only inside the companion; null means there is no
         * command to run.
         */
        var handler: DumpCommand? = null
            private set
    }

    /**
     * Runs a dumping command.
     *
     * writer allows the command to write a dump message.
     *
     * @param[prefix] optional tag to include at the beginning of the log message.
     * @param[writer] writer the command writes its dump output to.
     * @param[args] optional arguments of the command.
     */
    fun execute(prefix: String?, writer: PrintWriter, args: Array<String>?): Boolean
}
