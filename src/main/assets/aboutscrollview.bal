# About screen: the scroll view that fills the activity; the About2 page is loaded into its panel.
ScrollView scvabout . 0 0 320 480 color=#1A1A1A
