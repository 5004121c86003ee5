# Help screen: the scroll view that fills the activity; the HelpMain2 page is loaded into its panel.
ScrollView scvhelpmain . 0 0 320 480 color=#1A1A1A
