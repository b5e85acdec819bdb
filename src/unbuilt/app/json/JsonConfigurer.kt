package app.json

class JsonConfigurer : (t7.h) -> Unit {

    // Switches on four options of the Json builder.
    override fun invoke(flags: t7.h) {
        flags.a = true
        flags.d = true
        flags.f = true
        flags.g = true
    }

    companion object {
        @JvmField
        val DEFAULT: JsonConfigurer = JsonConfigurer()
    }

}
