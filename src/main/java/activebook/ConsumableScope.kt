package activebook

/** Scope in which the active consumable's work runs; provided by velrotra.ConsumableModule. */
interface ConsumableScope
