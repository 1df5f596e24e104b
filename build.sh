#!/bin/sh
# Packages the manifest and res/ into target/app.ap_ with Debian's aapt, linked against the
# android-all jar ($1), at the ids that R.java gives: values/public.xml is derived from it.
# Then takes classes.jar out of the androidx.test:monitor AAR ($2) for the tests' class path.
set -e
rm -rf target/res target/monitor
mkdir -p target/monitor
cp -r src/main/res target/res
{
  echo '<resources>'
  awk '/static final class/ { type = $5 }
    /=0x/ { split($4, f, /[=;]/); name = f[1]; if (type == "style") gsub("_", ".", name)
      print "  <public type=\"" type "\" name=\"" name "\" id=\"" f[2] "\"/>" }' \
    src/main/java/com/jalromex/ianamnese/R.java
  echo '</resources>'
} > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
cd target/monitor && jar xf "$2" classes.jar
