package com.galdemex.zalvarex.views

/**
 * Chooses the ZalvaRexSheet container: BottomSheetScaffold or ModalBottomSheet.
 */
enum class ZalvaRexSheetMode {
    WithinFragment,
    Standalone,
}
