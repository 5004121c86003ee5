# Settings screen: the scroll view that fills the activity; the Settings page is loaded into its panel.
ScrollView scvsettings . 0 0 320 480 color=#1A1A1A
