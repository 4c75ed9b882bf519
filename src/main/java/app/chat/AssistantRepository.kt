package app.chat

/** The class view model under the name the class actions give it. */
typealias AssistantRepository = MainViewModel
