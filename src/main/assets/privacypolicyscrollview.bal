# Privacy policy screen: the scroll view that fills the activity; the PrivacyPolicy page is loaded into
# its panel.
ScrollView scvprivacypolicy . 0 0 320 480 color=#1A1A1A
