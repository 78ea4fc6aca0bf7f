# Packs the manifest and resources into target/bvcharger.ap_, each under its id in R.java.
# $1: the android-all jar, which holds the framework's resources; $2: androidx.test:monitor's AAR.
set -e
mkdir -p target/res/values target/res/raw target/res/drawable target/monitor
cd target
awk 'BEGIN {print "<resources>"} / class / {t = $5} / int / {n = $4; if (t == "style") gsub("_", ".", n)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" substr($6, 1, 10) "\"/>"} END {print "</resources>"}' \
  ../src/main/java/com/taldero/bvcharger/R.java > res/values/public.xml
for p in @expo/vector-icons@14.1.0 @react-navigation/elements@2.9.47; do
  mkdir -p node_modules/${p%@*}
  tar xzf $(npm pack -q $p) -C node_modules/${p%@*} --strip-components 1
done
for f in node_modules/@expo/vector-icons/build/vendor/react-native-vector-icons/Fonts/*.ttf \
  node_modules/@react-navigation/elements/lib/module/assets/{back-icon,back-icon-mask,clear-icon,close-icon,search-icon}.png; do
  t=raw; [ ${f##*.} = png ] && t=drawable
  cp $f res/$t/$(echo ${f%.*} | tr A-Z/ a-z_ | tr -cd a-z0-9_).${f##*.}
done
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S res -I $1 -F bvcharger.ap_
cd monitor && jar xf $2 classes.jar
