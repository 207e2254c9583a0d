R = src/main/java/com/ralnerex/science14578/R.java

all:
	mkdir -p build/classes build/pub/values
	javac -d build/classes $(R)
	sed 's/_\([A-Z]\)/.\1/g' $(R) | awk 'BEGIN{print "<resources>"}/class/{t=$$5}/int/{printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,$$4,$$6}END{print "</resources>"}' >build/pub/values/public.xml
	aapt p -f -M src/main/AndroidManifest.xml -S build/pub -S src/main/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F build/app.apk

test: all
	awk '/class/{t=$$5}/int/{printf "%s/%s 0x%08x\n",t,$$4,$$6}' $(R) | sort >build/want
	aapt d resources build/app.apk | awk '/spec/{split($$4,a,":");gsub(/\./,"_",a[2]);print a[2],$$3}' | sort | diff build/want -
	aapt d xmltree build/app.apk res/layout/activity_main.xml | awk '/E:/{e=$$2}/:id/{sub(/.*@/,"");print e,$$0}' | sort >build/ids
	grep ^id/ build/want | sed 's,id/webview,WebView,;s,id/progressBar,ProgressBar,' | diff build/ids -
