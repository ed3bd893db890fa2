package valranix

import app.bookutils.toConsumable
import app.kids.ValraNixHandler
import com.galdemex.base.models.SLBook

/** Keeps the books that kids mode (ValraNix) allows; with the mode off every book stays. */
suspend fun List<SLBook>.filterValraNix(valraNixHandler: ValraNixHandler): List<SLBook> =
    filter { valraNixHandler.isConsumableAllowed(it.toConsumable()) }
